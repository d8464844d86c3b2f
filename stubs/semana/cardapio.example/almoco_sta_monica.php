{
 "segunda": [
  "seg,14/12",
  "Frango assado",
  "Omelete de legumes",
  "Arroz branco",
  "Feijão carioca",
  "Farofa",
  "Alface e tomate",
  "Banana",
  "Suco de laranja"
 ],
 "terca": [
  "ter,15/12",
  "Carne de panela",
  "Grão-de-bico ensopado",
  "Arroz branco",
  "Feijão preto",
  "Purê de batata",
  "Repolho",
  "Gelatina",
  "Suco de caju"
 ],
 "quarta": [
  "qua,16/12",
  "Peixe ao molho",
  "Lentilha",
  "Arroz integral",
  "Feijão carioca",
  "Legumes refogados",
  "Beterraba",
  "Laranja",
  "Suco de goiaba"
 ],
 "quinta": [
  "qui,17/12",
  "Strogonoff de frango",
  "Strogonoff de soja",
  "Arroz branco",
  "Feijão carioca",
  "Batata palha",
  "Acelga",
  "Doce de leite",
  "Suco de uva"
 ],
 "sexta": [
  "sex,18/12",
  "Bife acebolado",
  "Quibe de abóbora",
  "Arroz branco",
  "Feijão preto",
  "Macarrão",
  "Cenoura ralada",
  "Melancia",
  "Suco de maracujá"
 ]
}
