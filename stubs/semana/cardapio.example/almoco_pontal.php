{
 "segunda": [
  "seg,14/12",
  "Frango frito",
  "Omelete",
  "Arroz branco",
  "Feijão carioca",
  "Macarrão",
  "Alface",
  "Banana",
  "Suco de laranja"
 ],
 "terca": [
  "ter,15/12",
  "Carne moída",
  "Soja moída",
  "Arroz branco",
  "Feijão preto",
  "Mandioca",
  "Tomate",
  "Gelatina",
  "Suco de caju"
 ],
 "quarta": [
  "qua,16/12",
  "Frango grelhado",
  "Grão-de-bico",
  "Arroz integral",
  "Feijão carioca",
  "Abobrinha",
  "Repolho",
  "Melancia",
  "Suco de uva"
 ],
 "quinta": [
  "qui,17/12",
  "Carne de sol",
  "Abóbora refogada",
  "Arroz branco",
  "Feijão carioca",
  "Farofa",
  "Cenoura",
  "Pudim",
  "Suco de maracujá"
 ],
 "sexta": [
  "sex,18/12",
  "Peixe assado",
  "Torta de legumes",
  "Arroz branco",
  "Feijão preto",
  "Purê de batata",
  "Beterraba",
  "Laranja",
  "Suco de goiaba"
 ]
}
