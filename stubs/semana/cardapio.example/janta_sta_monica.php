{
 "segunda": [
  "seg,14/12",
  "Almôndegas",
  "Hambúrguer de soja",
  "Arroz branco",
  "Feijão carioca",
  "Polenta",
  "Pepino",
  "Maçã",
  "Suco de acerola"
 ],
 "terca": [
  "ter,15/12",
  "Frango xadrez",
  "Tofu xadrez",
  "Arroz branco",
  "Feijão carioca",
  "Abobrinha",
  "Alface",
  "Doce de abóbora",
  "Suco de manga"
 ],
 "quarta": [
  "qua,16/12",
  "Carne moída",
  "Soja refogada",
  "Arroz branco",
  "Feijão preto",
  "Mandioca cozida",
  "Tomate",
  "Banana",
  "Suco de laranja"
 ],
 "quinta": [
  "qui,17/12",
  "Frango grelhado",
  "Omelete",
  "Arroz integral",
  "Feijão carioca",
  "Couve refogada",
  "Cenoura",
  "Mamão",
  "Suco de caju"
 ],
 "sexta": []
}
